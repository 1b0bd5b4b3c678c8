/*
 * Base for a category lookup table loaded from the server. A subclass supplies the category key,
 * fetchDataSourceItemsAsync requests that key's items through ServerHelper.getBasicData, and the
 * callback swaps the received list into mDataSourceItemList. getValue scans that list by id; while
 * the list is still empty it starts a fetch and returns null, so lookups before data arrives give
 * no value.
 */
package com.hl.ddandroid.common.model;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class DataSourceMapper {
    /**
     * Starts empty and is replaced whole by each successful response.
     */
    private List<DataSourceItem> mDataSourceItemList = new ArrayList<>();

    public abstract String key();

    public List<DataSourceItem> getDataSourceItemList() {
        return mDataSourceItemList;
    }

    void fetchDataSourceItemsAsync() {
        Map<String, String> param = Collections.singletonMap("key", key());
        ServerHelper.getInstance().getBasicData(param, new JsonCallback<PageInfo<DataSourceItem>>(
                new TypeToken<ResponseWrapper<PageInfo<DataSourceItem>>>() {
                }) {
            @Override
            public boolean checkAlive() {
                return true; // forever
            }

            @Override
            public void onReceived(PageInfo<DataSourceItem> response) {
                mDataSourceItemList = response.getList();
            }

            @Override
            public void onError(int errCode, String errMessage) {
            }
        });
    }

    @Deprecated
    public String getValue(int id) {
        for (DataSourceItem item : mDataSourceItemList) {
            if (item.getId() == id) {
                return item.getValue();
            }
        }
        // Refetches only when nothing has loaded; a loaded list that lacks the id returns null
        // without a new request.
        if (mDataSourceItemList.isEmpty()) {
            fetchDataSourceItemsAsync();
        }
        return null;
    }

}
