/*
 * Binds the radio-question fragment's recyclerView to the view with id question_recycler_view,
 * after the base binding has run. unbind clears that field and then hands on to the base. The
 * lookup fails if the layout lacks that view, and a second unbind throws IllegalStateException.
 */
package cn.valvotix.educationapp.view.activity.questionnaire;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.valvotix.educationapp.R;

public class QuestionnaireRadioButtonFragment_ViewBinding extends QuestionnaireBaseFragment_ViewBinding {
  private QuestionnaireRadioButtonFragment target;

  @UiThread
  public QuestionnaireRadioButtonFragment_ViewBinding(QuestionnaireRadioButtonFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireRadioButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
