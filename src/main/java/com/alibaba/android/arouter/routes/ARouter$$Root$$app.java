/*
 * Adds one entry to the given routes map, keying the questionnaire group's route class by the
 * group name its route also carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("questionnaire", ARouter$$Group$$questionnaire.class);
  }
}
