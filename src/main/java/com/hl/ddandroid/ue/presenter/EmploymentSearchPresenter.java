/*
 * Stores the injected TTApi in the ttApi field it inherits from BasePresenter and adds no
 * behaviour of its own.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IEmploymentSearchContract;

import javax.inject.Inject;

public class EmploymentSearchPresenter extends BasePresenter<IEmploymentSearchContract> implements IEmploymentSearchPresenter {

    @Inject
    public EmploymentSearchPresenter(TTApi ttApi){
        this.ttApi = ttApi;
    }
}
