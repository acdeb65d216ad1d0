/*
 * Callback that receives the data of a clicked list item.
 */
package cn.valvotix.educationapp.view.base;

public interface OnItemClickListener<T> {
    void onItemClick(T data);
}
