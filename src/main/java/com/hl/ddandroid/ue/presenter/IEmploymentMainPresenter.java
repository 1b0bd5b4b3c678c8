/*
 * Declares a home listing request driven by a string map, a call taking phone strings, user search
 * by name, and fetching the share background.
 */
package com.hl.ddandroid.ue.presenter;

import java.util.List;
import java.util.Map;

public interface IEmploymentMainPresenter {

    void indexCountry(Map<String,String> map);

    void getContactList(List<String> phones);


    /**
     * 根据名字搜索用户
     * @param name
     */
    void  searchUser(String name);

   void getShareBkg();
}
