/*
 * Empty view model that adds no members to BaseVM.
 */
package cn.valvotix.educationapp.view.vm.home;

import cn.valvotix.educationapp.view.base.BaseVM;

public class AppDetialVM extends BaseVM {



}
