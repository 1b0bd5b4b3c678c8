/*
 * Shows the contacts from ContactsViewModel and swaps each raw username for the server's nickname
 * and avatar once that profile arrives. onViewCreated sets up the list, the empty view and the
 * tap-to-chat handler, then observes the view model's contact list and starts the load. Each
 * emission replaces the adapter's rows and, when the list is not empty, calls loadUserInfos. The
 * server reply fills the adapter's infos map and asks it to redraw, so getView picks up the
 * profiles on its next pass.
 */
package com.hl.ddandroid.easeimui.modules.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.network.FragmentCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.easeimm.section.contact.viewmodels.ContactsViewModel;
import com.hl.ddandroid.network.response.entity.ServerUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM contacts of the logged-in account (local em_users table) with the nickname and avatar
 * the server's friend list gives for them; a tap opens the chat with that contact.
 */
public class EaseContactListFragment extends Fragment {
    /**
     * Created in onViewCreated; the observer, the click handler and the server callback all use
     * it, so none of them may run before that point.
     */
    private ContactAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.ease_list);
        TextView emptyView = view.findViewById(R.id.ease_empty);
        emptyView.setText("暂无联系人");
        // The empty view shows whenever the adapter has zero rows, including the moment before the
        // first contact list arrives.
        listView.setEmptyView(emptyView);
        adapter = new ContactAdapter(requireContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent(requireContext(), ChatActivity.class);
            // The row's item is the contact username itself, and that string becomes the
            // conversationId extra ChatActivity receives.
            intent.putExtra("conversationId", adapter.getItem(position));
            startActivity(intent);
        });
        // Scoped to this fragment, so the same view model is returned after a configuration change
        // instead of a new one.
        ContactsViewModel viewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed, and
        // a recreated view registers a new one.
        viewModel.getContactObservable().observe(getViewLifecycleOwner(), contacts -> {
            // Clear then addAll replaces every row; infos is left as is, so profiles fetched
            // earlier still apply to usernames that come back.
            adapter.clear();
            adapter.addAll(contacts);
            // An empty list skips the server call, and the empty view stays shown.
            if (!contacts.isEmpty()) {
                loadUserInfos(contacts);
            }
        });
        // Starts the load whose result reaches the observer registered just above.
        viewModel.loadContactList(true);
    }

    private void loadUserInfos(List<String> contacts) {
        // All usernames go in one request; the TypeToken tells the callback to parse a wrapped
        // page of ServerUserInfo.
        ServerHelper.getInstance().getUserInfoWithHuanXinIds(contacts, new FragmentCallback<PageInfo<ServerUserInfo>>(this,
                new TypeToken<ResponseWrapper<PageInfo<ServerUserInfo>>>() {
                }) {
            @Override
            public void onReceived(PageInfo<ServerUserInfo> data) {
                // Each profile is keyed by its hxId, the same string the adapter holds as an item,
                // so getView can find it; a repeated hxId keeps the last profile.
                for (ServerUserInfo info : data.getList()) {
                    adapter.infos.put(info.getHxId(), info);
                }
                // Redraws the visible rows so they read the names and avatars just stored.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Items are contact usernames. infos maps a username to its server profile; it is filled after
     * the rows are shown and is never cleared.
     */
    private static class ContactAdapter extends ArrayAdapter<String> {
        final Map<String, ServerUserInfo> infos = new HashMap<>();

        ContactAdapter(Context context) {
            super(context, R.layout.ease_row_contact);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses the recycled row when one is given; otherwise it inflates a new row without
            // attaching it, as an adapter must.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_contact, parent, false);
            String username = getItem(position);
            // Null until that user's profile arrives. For example, username u1 with no entry shows
            // "u1" as its name and passes null as the avatar.
            ServerUserInfo info = infos.get(username);
            ((TextView) view.findViewById(R.id.ease_contact_name)).setText(info != null ? info.getNickName() : username);
            GlideUtils.loadImageForImageView((ImageView) view.findViewById(R.id.ease_contact_avatar), info != null ? info.getAvatar() : null);
            return view;
        }
    }
}
