/*
 * Butter Knife binding for the test screen: the one-argument constructor binds against the
 * window's decor view. The view pager is found by id and must exist as a QustionViewPager. unbind
 * clears that field and throws if called a second time.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.view.customview.QustionViewPager;

public class QuestionnaireDoTestActivity_ViewBinding implements Unbinder {
  private QuestionnaireDoTestActivity target;

  @UiThread
  public QuestionnaireDoTestActivity_ViewBinding(QuestionnaireDoTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireDoTestActivity_ViewBinding(QuestionnaireDoTestActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", QustionViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireDoTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
