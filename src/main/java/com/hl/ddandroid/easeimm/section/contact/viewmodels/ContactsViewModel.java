package com.hl.ddandroid.easeimm.section.contact.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hl.ddandroid.easeimm.common.repositories.EMClientRepository;

import java.util.List;

/**
 * The IM contact list (contacts' names).
 */
public class ContactsViewModel extends ViewModel {
    private final EMClientRepository repository = new EMClientRepository();
    private final MutableLiveData<List<String>> contactObservable = new MutableLiveData<>();

    public LiveData<List<String>> getContactObservable() {
        return contactObservable;
    }

    /** Loads the contacts from the local table, refreshed from the IM server first if fetchServer. */
    public void loadContactList(boolean fetchServer) {
        repository.loadContactList(fetchServer, contactObservable);
    }
}
