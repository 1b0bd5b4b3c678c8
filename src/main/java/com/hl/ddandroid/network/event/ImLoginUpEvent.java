package com.hl.ddandroid.network.event;

/**
 * im登录完成可以使用聊天功能后 ,发此事件
 */
public class ImLoginUpEvent {

    /**
     *  当前构造函数可以写 也可以不写 为了做事件传递的意义
     *  举个栗子 : 如果你这里写了 带参数 的构造函数 那你在发布这个事件时 必须带数据
     */
    public ImLoginUpEvent(){
    }


}
