package com.bokecc.livemodule.chat;

/**
 * 聊天连接监听器
 */
public interface ChatConnectionListener {

	/**
	 * 
	 * 连接成功
	 * 
	 */
	void onConnected();

	/**
	 * 
	 * 断开连接
	 * 
	 */
	void onDisconnected();
}
