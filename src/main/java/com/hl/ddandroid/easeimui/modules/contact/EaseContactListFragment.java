package com.hl.ddandroid.easeimui.modules.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hl.ddandroid.R;
import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.easeimm.section.contact.viewmodels.ContactsViewModel;

/**
 * The IM contacts of the logged-in account; a tap opens the chat with that contact.
 */
public class EaseContactListFragment extends Fragment {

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
        listView.setEmptyView(emptyView);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent(requireContext(), ChatActivity.class);
            intent.putExtra("conversationId", adapter.getItem(position));
            startActivity(intent);
        });
        ContactsViewModel viewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        viewModel.getContactObservable().observe(getViewLifecycleOwner(), contacts -> {
            adapter.clear();
            adapter.addAll(contacts);
        });
        viewModel.loadContactList(true);
    }
}
