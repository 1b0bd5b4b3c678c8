package com.hl.ddandroid.ue.presenter;

/**
 * Description：ACTIVITY的逻辑交互层,实现MVP结构
 */

public interface IEmploymentSearchPresenter {
}
