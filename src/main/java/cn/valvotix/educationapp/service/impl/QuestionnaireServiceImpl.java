/*
 * Questionnaire service that lists questionnaires for the current school, fetches a single
 * questionnaire, fetches the current user's finished answers and submits answers. All requests go
 * through a QuestionnaireApi proxy from RetrofitHelper and the inherited defaultCall. The two
 * user-specific methods first check GlobalInfo's current user. If that user is missing or has an
 * empty user name, they report an HttpEvent with code 401 to the callback and send no request.
 */
package cn.valvotix.educationapp.service.impl;

import cn.valvotix.educationapp.api.QuestionnaireApi;
import cn.valvotix.educationapp.api.RetrofitHelper;
import cn.valvotix.educationapp.api.event.HttpEvent;
import cn.valvotix.educationapp.api.retrofit.BaseWorker;
import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.QuestionnaireService;

import com.alibaba.fastjson.JSON;
import com.haozi.greendaolib.QuestionnaireDBEntity;
import com.mazouri.tools.string.StringTool;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireServiceImpl extends BaseWorker implements QuestionnaireService {
    public QuestionnaireApi questionnairApi;
    public QuestionnaireServiceImpl(){
        this.questionnairApi = RetrofitHelper.getInstance().callAPI(QuestionnaireApi.class);
    }

    @Override
    public void getQustionList(String fillQuestion, int page, ReqCallback<ArrayList<QuestionnaireEntity>> callback) {

        String schoolId = GlobalInfo.getSchoolId();
        // Page size is fixed at 10, and the school id always comes from GlobalInfo rather than
        // from the caller.
        defaultCall(questionnairApi.getQustionList(page,10,fillQuestion,schoolId),callback);

    }

    // 获取问卷
    @Override
    public void getQustionnaire(String questionnaireId, ReqCallback<QuestionnaireEntity> callback) {

        defaultCall(questionnairApi.getQustionnaire(questionnaireId), callback);

    }

    @Override
    public void getFinishedDetial(String questionnaireId, ReqCallback<QuestionnaireEntity> callback) {

        UserEntity currentUser = GlobalInfo.getCurrentUser();
        // Both the null user and the empty user name end in onReqError and an immediate return, so
        // defaultCall is never reached.
        if(currentUser == null || StringTool.instance().isEmpty(currentUser.getUserName())){
            callback.onReqError(new HttpEvent(401,"用户信息无效"));
            return;
        }
        defaultCall(questionnairApi.getFinishedDetial(questionnaireId, currentUser.getUserName()), callback);
    }

    @Override
    public void SaveQustionnaire(String questionnairId, List<QuestionnaireDBEntity> result, ReqCallback<String> callback) {

        UserEntity currentUser = GlobalInfo.getCurrentUser();
        // Same guard as getFinishedDetial, because the answers are stored under the user name.
        if(currentUser == null || StringTool.instance().isEmpty(currentUser.getUserName())){
            callback.onReqError(new HttpEvent(401,"用户信息无效"));
            return;
        }

        // A null or empty answer list is sent as an empty string rather than as an empty JSON
        // array. Otherwise fastjson serialises the list, so two entities become a JSON array of
        // two objects.
        String resultStr = "";
        if(result != null && result.size() > 0){
            resultStr = JSON.toJSONString(result);
        }

        // Argument order is user name, questionnaire id, then the answer string.
        defaultCall(questionnairApi.SaveQustionnaire(currentUser.getUserName(),questionnairId,resultStr),callback );

    }
}
