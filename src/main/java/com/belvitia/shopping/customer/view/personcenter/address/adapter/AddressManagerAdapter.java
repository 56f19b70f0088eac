/*
 * Turns a list of AddressData into RecyclerView rows showing name, phone, a default marker and a
 * combined address line. Taps on a row, its edit button or its delete button go to one
 * ChangeAddressListListener, and are ignored while no listener is set. The list comes from the
 * constructor or is replaced whole through setData, which redraws all rows; a null list shows
 * nothing. Each bind stores the row's data in view tags, and the click handlers read those tags
 * back, so a recycled holder always reports the item it was last bound to.
 */
package com.belvitia.shopping.customer.view.personcenter.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackAddressBean;
import com.belvitia.shopping.customer.bean.postbean.PostDeleteAddressBean;
import com.belvitia.shopping.customer.only.R;

import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.AddressManagerViewHolder> {
    private Context context;
    private List<BackAddressBean.AddressData> addressList;
    private ChangeAddressListListener listener;

    /**
     * A row tap and the edit button both pass the AddressData; delete passes a
     * PostDeleteAddressBean that only has the address id set.
     */
    public interface ChangeAddressListListener{
        void getAddressInfo(BackAddressBean.AddressData addressData);
        void EditAddress(BackAddressBean.AddressData addressData);
        void DeleteAddress(PostDeleteAddressBean addressData);
    }

    public void setChangeAddressListener(ChangeAddressListListener listener){
        this.listener = listener;
    }

    /**
     * addressList may be null; getItemCount then returns 0.
     */
    public AddressManagerAdapter(Context context, List<BackAddressBean.AddressData> addressList){
        this.context = context;
        this.addressList = addressList;
    }

    public void setData(List<BackAddressBean.AddressData> addressLists) {
        // Keeps the given list by reference, with no diffing; every row rebinds.
        this.addressList = addressLists;
        notifyDataSetChanged();
    }

    @Override
    public AddressManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddressManagerViewHolder holder;
        holder = new AddressManagerViewHolder(LayoutInflater
                .from(context).inflate(R.layout.item_address_manager,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final AddressManagerViewHolder holder, int position) {

        holder.addresseeName.setText(addressList.get(position).getUserName());
        holder.addresseePhone.setText(addressList.get(position).getPhone());
        // "Y".equals is null-safe: null or any value other than "Y" hides the default marker.
        if ("Y".equals(addressList.get(position).getDefaultAddress())) {
            holder.default_address.setVisibility(View.VISIBLE);
        } else {
            holder.default_address.setVisibility(View.GONE);
        }
        // Joins province, city and detail with four spaces, so "P", "C" and "D" give "P    C
        // D". Each part must be non-null, because String.concat throws NullPointerException on
        // null.
        String addressStr = addressList.get(position).getProvince().concat("    ")
                .concat(addressList.get(position).getCity()).concat("    ")
                .concat(addressList.get(position).getDetailAddress());
        holder.addresseeAddress.setText(addressStr);
        // Each bind makes a new request bean carrying this row's id. The click reads it from the
        // tag rather than from position.
        final PostDeleteAddressBean postDeleteAddressBean = new PostDeleteAddressBean();
        postDeleteAddressBean.setAddressId(addressList.get(position).getId());
        holder.addresseeDelete.setTag(postDeleteAddressBean);
        holder.addresseeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.DeleteAddress((PostDeleteAddressBean) holder.addresseeDelete.getTag());
                }
            }
        });
        // The same AddressData object is tagged on both the edit button and the row.
        final BackAddressBean.AddressData postAddressBean = addressList.get(position);
        holder.addresseeEdit.setTag(postAddressBean);
        holder.addresseeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) listener.EditAddress((BackAddressBean.AddressData) holder.addresseeEdit.getTag());
            }
        });

        holder.llAddress.setTag(postAddressBean);
        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) listener.getAddressInfo((BackAddressBean.AddressData) holder.llAddress.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        if ((addressList==null)||(addressList.size()==0)) return 0;
        return addressList.size();
    }


    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields from
     * itemView.
     */
    class AddressManagerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.addressee_name)TextView addresseeName;
        @BindView(R.id.addressee_phone)TextView addresseePhone;
        @BindView(R.id.addressee_address)TextView addresseeAddress;
        @BindView(R.id.addressee_delete)TextView addresseeDelete;
        @BindView(R.id.addressee_edit)TextView addresseeEdit;
        @BindView(R.id.ll_adress)LinearLayout llAddress;
        @BindView(R.id.default_address)ImageView default_address;

        public AddressManagerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



}
