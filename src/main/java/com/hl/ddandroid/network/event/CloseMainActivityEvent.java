package com.hl.ddandroid.network.event;

//关闭所有MainActivity
public class CloseMainActivityEvent {
}
