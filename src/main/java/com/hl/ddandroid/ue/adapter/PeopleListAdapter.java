/*
 * Builds user search result rows with avatar, nickname, code, role label and signature taken from
 * UserSearchInfo. Avatars are loaded with Glide, and a fixed default image is used when none is
 * set. The avatar and the two share areas each report clicks to one OnDaiyanClickListener with the
 * row position, the user id and a type code telling which view was tapped.
 */
package com.hl.ddandroid.ue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hl.ddandroid.R;
import com.hl.ddandroid.network.response.entity.UserSearchInfo;

import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<UserSearchInfo> list;
    /**
     * Overwritten on every bind; it only refers to the holder of the current call.
     */
    private ViewHolder viewHolder;

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name_tv;
        private TextView dandan_code;
        private TextView tpye_tv;
        private LinearLayout shareLl;
        private LinearLayout shareLl2;
        private ImageView iv_avatar;
        private TextView tv_signature;
        public ViewHolder(View view) {
            super(view);
            this.shareLl = (LinearLayout) view.findViewById(R.id.shareLl);
            this.shareLl2 = (LinearLayout) view.findViewById(R.id.shareLl2);
            this.iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
            this.name_tv = (TextView) view.findViewById(R.id.name_tv);
            this.dandan_code = (TextView) view.findViewById(R.id.dandan_code);
            this.tpye_tv = (TextView) view.findViewById(R.id.tpye_tv);
            this.tv_signature = (TextView) view.findViewById(R.id.tv_signature);
        }
    }

    public PeopleListAdapter(Context context, List<UserSearchInfo>list) {
        this.context = context;
        this.list = list;
    }

    public interface OnDaiyanClickListener{
        /**
         * type is 2 for the avatar, 0 for shareLl and 1 for shareLl2; id is the user's id from the
         * list.
         */
        void onClick(View view, final int position, int id, int type);
    }
    private OnDaiyanClickListener listener;

    public void setOnDaiyanClickListener(OnDaiyanClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_list, parent, false);
        return new PeopleListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;

        // A null or empty avatar falls back to the default image, so the ImageView always gets a
        // load request and a recycled row never keeps another user's picture.
        if (list.get(position).getAvatar() == null || list.get(position).getAvatar().equals("")) {
            Glide.with(context).load("https://img.example:9080/app/file/"
                    +"fetch/morentouxiang.jpg").into(viewHolder.iv_avatar);
        }else {
            Glide.with(context).load(list.get(position).getAvatar()).into(viewHolder.iv_avatar);
        }
        // Null nicknames are set to an empty string so a recycled row does not keep the previous
        // user's name.
        if (list.get(position).getNickName() != null) {
            viewHolder.name_tv.setText(list.get(position).getNickName());
        } else {
            viewHolder.name_tv.setText("");
        }
        // Unlike name and signature, a null code leaves the view's current text as it is.
        if (list.get(position).getDandanCode() != null) {
            viewHolder.dandan_code.setText(list.get(position).getDandanCode());
        }
        String roleText = "";
        // Only the first role id picks the label; an empty list, a null first entry or an id not
        // handled below (for example "6") leaves roleText empty.
        if (!list.get(position).getRoleIds().isEmpty() && list.get(position).getRoleIds().get(0) != null) {
            switch (list.get(position).getRoleIds().get(0)){
                case "1":{
                    roleText = "超管";
                    break;
                }
                case "2":{
                    roleText = "就业中心";
                    break;
                }
                case "3":{
                    roleText = "就业导师";
                    break;
                }
                case "4":{
                    roleText = "预备就业导师";
                    break;
                }
                case "5":{
                    roleText = "就业专干";
                    break;
                }
                case "9":{
                    roleText = "地区业务";
                    break;
                }
                case "10":{
                    roleText = "人事管家";
                    break;
                }
                case "11":{
                    roleText = "就业工人";
                    break;
                }
                case "12":{
                    roleText = "会员";
                    break;
                }
                case "13":{
                    roleText = "游客";
                    break;
                }
            }
        }
        // Always assigned, even when empty, which clears any label left from a previous row.
        viewHolder.tpye_tv.setText(roleText);
        if (list.get(position).getMySign() != null) {
            viewHolder.tv_signature.setText(list.get(position).getMySign());
        } else {
            viewHolder.tv_signature.setText("");
        }
        // Listeners are set on each bind and capture the position and list at bind time.
        viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view,position
                            , list.get(position).getId(),2);
                }
            }
        });
        viewHolder.shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view,position
                            , list.get(position).getId(),0);
                }
            }
        });
        viewHolder.shareLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view,position
                            , list.get(position).getId(),1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, and each bind reads that same list.
        return list.size();
    }
}
