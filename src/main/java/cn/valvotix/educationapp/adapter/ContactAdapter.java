/*
 * Binds contacts to rows showing a striped background, the real name, the phone number and a round
 * avatar. It registers the message and phone buttons so taps on them reach the adapter's
 * child-click listener.
 */
package cn.valvotix.educationapp.adapter;

import android.graphics.Color;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.customview.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ContactAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.contact_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactEntity item) {
        // Striping uses the adapter position: odd rows are white and even rows are #fafafa.
        if (helper.getAdapterPosition() % 2 == 1) {
             helper.setBackgroundColor(R.id.item_container, Color.parseColor("#ffffff"));
        } else {
            helper.setBackgroundColor(R.id.item_container, Color.parseColor("#fafafa"));
        }


        helper.setText(R.id.name, item.getRealName());
        helper.setText(R.id.phoneNumber, item.getPhoneNumber());
        // addOnClickListener sends taps on these two child views to the BaseQuickAdapter
        // item-child click listener. The host tells them apart by view id.
        helper.addOnClickListener(R.id.msg);
        helper.addOnClickListener(R.id.phone);
        CircleImageView headImg = helper.getView(R.id.head);
        ViewUtils.loadImage(headImg, item.getImage());
    }
}
