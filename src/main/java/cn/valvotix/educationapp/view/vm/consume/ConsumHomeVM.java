/*
 * Holds the activity passed to its constructor and has no other state or behaviour.
 */
package cn.valvotix.educationapp.view.vm.consume;

import cn.valvotix.educationapp.view.activity.consume.ConsumeHomeActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

public class ConsumHomeVM extends BaseVM {
    private ConsumeHomeActivity activity;


    public ConsumHomeVM(ConsumeHomeActivity activity) {
        this.activity = activity;
    }
}
