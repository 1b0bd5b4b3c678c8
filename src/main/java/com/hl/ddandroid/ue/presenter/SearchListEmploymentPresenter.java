/*
 * Holds only the TTApi passed to its constructor and a tag derived from hashCode(); it defines no
 * request methods and no EventBus handlers.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ISearchListEmploymentContract;

import javax.inject.Inject;

public class SearchListEmploymentPresenter extends BasePresenter<ISearchListEmploymentContract> implements ISearchListEmploymentPresenter{
	private int TAG_SEARCH_EMPLOYMENT_COMPANY=hashCode()+1;
	@Inject
	public SearchListEmploymentPresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
}
