package com.hl.ddandroid.easeimm.section;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hyphenate.chat.EMClient;

/**
 * MainActivity's IM state: the selected tab, the total unread count and the IM event channels.
 */
public class MainViewModel extends ViewModel {
    private final MutableLiveData<Integer> switchObservable = new MutableLiveData<>();
    private final MutableLiveData<Integer> homeUnReadObservable = new MutableLiveData<>();

    public LiveData<Integer> getSwitchObservable() {
        return switchObservable;
    }

    public LiveData<Integer> homeUnReadObservable() {
        return homeUnReadObservable;
    }

    public LiveDataBus messageChangeObservable() {
        return LiveDataBus.get();
    }

    /** Posts the number of unread messages over all conversations. */
    public void checkUnreadMsg() {
        homeUnReadObservable.postValue(EMClient.getInstance().chatManager().getUnreadMessageCount());
    }
}
