/*
 * Contract for fetching a questionnaire, listing questionnaires by status and page, reading a
 * finished one, and saving answers given as greenDAO entity rows; QuestionnaireServiceImpl
 * implements it.
 */
package cn.valvotix.educationapp.service;

import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;

import com.haozi.greendaolib.QuestionnaireDBEntity;

import java.util.ArrayList;
import java.util.List;

public interface QuestionnaireService {

    void getQustionnaire(String id, ReqCallback<QuestionnaireEntity> callback);

    void getQustionList(String status, int index, ReqCallback<ArrayList<QuestionnaireEntity>> callback);

    void getFinishedDetial(String id, ReqCallback<QuestionnaireEntity> callback);

    void SaveQustionnaire(String id, List<QuestionnaireDBEntity> list, ReqCallback<String> callback);
}
