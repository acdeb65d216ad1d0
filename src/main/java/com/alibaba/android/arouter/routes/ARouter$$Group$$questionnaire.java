/*
 * Registers one route: loadInto puts the path /questionnaire/detail into the given atlas, pointing
 * at the questionnaire test activity in the questionnaire group.
 */
package com.alibaba.android.arouter.routes;

import cn.valvotix.educationapp.view.activity.questionnaire.QuestionnaireDoTestActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$questionnaire implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path given to build, and the group name must match the root's key; null
    // means no parameter types.
    atlas.put("/questionnaire/detail", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireDoTestActivity.class, "/questionnaire/detail", "questionnaire", null, -1, -2147483648));
  }
}
