package com.bokecc.livemodule.chat;

import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.ArrayList;

/**
 * 聊天事件监听器
 */
public interface ChatEventListener {

	/**
	 * 
	 * 收到历史消息
	 * 
	 * @param messages
	 *            历史消息列表
	 * 
	 * @see ChatMessage
	 */
	void onHistoryMessages(ArrayList<ChatMessage> messages);

	/**
	 * 
	 * 收到聊天消息
	 * 
	 * @param chatMessage
	 *            聊天消息
	 * 
	 * @see ChatMessage
	 */
	void onChatMessage(ChatMessage chatMessage);

	/**
	 *
	 * 收到私聊信息
	 *
	 * @param chatMessage
	 *            聊天消息
	 *
	 * @see ChatMessage
	 */
	void onPrivateMessage(ChatMessage chatMessage);

	/**
	 * 
	 * 被踢出
	 * 
	 * @param userId
	 *            用户id
	 */
	void onKicked(String userId);

	/**
	 * 
	 * 被禁言
	 * 
	 * @param banChatBroadcast
	 *            禁言信息
	 * 
	 * @see BanChatBroadcast
	 */
	void onChatBanned(BanChatBroadcast banChatBroadcast);

	/**
	 * 
	 * 收到公告
	 * 
	 * @param text
	 *            公告文字内容
	 */
	void onAnnouncementReceived(String text);

	/**
	 *
	 * 收到公告
	 *
	 * @param content
	 *            公告文字内容
	 */
	@Deprecated
	void onNoticeReceived(String content);

	/**
	 *
	 * 房间在线人数变化
	 *
	 * @param online
	 *            房间在线人数
	 *
	 */
	void onUserCountChanged(int online);

	/**
	 * 收到通知信息
	 * @param count 信息内容
	 */
	void onNotice(String count);

	/**
	 *
	 * 直播状态改变
	 *
	 * @param liveStatus
	 *            直播状态
	 *
	 */
	void onStatusChanged(int liveStatus);

	/**
	 * 收到广播
	 */
	void onBroadcast(BroadCastMsg msg);

	/**
	 * 收到广播历史记录
	 */
	void onBroadcastHistory(ArrayList<BroadCastMsg> historyList);
}
