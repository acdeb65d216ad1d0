/*
 * Observable base type for view models bound by BaseDBFragment.
 */
package cn.valvotix.educationapp.view.base;

import android.databinding.BaseObservable;

public class BaseVM extends BaseObservable {

}
