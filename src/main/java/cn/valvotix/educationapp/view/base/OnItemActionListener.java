/*
 * Callback that receives the data of an item whose action was triggered.
 */
package cn.valvotix.educationapp.view.base;

public interface OnItemActionListener<T> {
    void onActionClick(T data);
}
