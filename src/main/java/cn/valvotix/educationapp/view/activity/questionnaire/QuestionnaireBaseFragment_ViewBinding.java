/*
 * Butter Knife binding for QuestionnaireBaseFragment: the constructor finds each annotated view by
 * id in the inflated layout and stores it in the fragment's matching field, and unbind sets those
 * fields back to null. A required view that is missing, or of another type, makes the lookup
 * throw, so every layout used with this fragment must hold all six ids.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvotix.educationapp.R;

public class QuestionnaireBaseFragment_ViewBinding implements Unbinder {
  private QuestionnaireBaseFragment target;

  @UiThread
  public QuestionnaireBaseFragment_ViewBinding(QuestionnaireBaseFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.btnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'btnPreview'", Button.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireBaseFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvItemName = null;
    target.btnPreview = null;
    target.tvIndex = null;
    target.btnNext = null;
    target.btn_submit = null;
  }
}
