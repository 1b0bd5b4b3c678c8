package com.hl.ddandroid.network.event;

/**
 * 当登录完成后 发此事件通知 foreground 等相关用户
 */
public class LoginUpEvent {

    /**
     *  当前构造函数可以写 也可以不写 为了做事件传递的意义
     *  举个栗子 : 如果你这里写了 带参数 的构造函数 那你在发布这个事件时 必须带数据
     */
    public LoginUpEvent() {

    }
}
