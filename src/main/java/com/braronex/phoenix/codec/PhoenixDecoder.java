/*
 * Base for demuxing message decoders that keep their per-session state in session attributes. That
 * state is an init flag and a list of decoder instances stored under one shared key.
 * registerDecoder adds an instance at most once, getDecoderCount reports the list size, and
 * clearDecoders drops the list. InvalidMessageDecoder compares this count against its threshold.
 * equals is identity, so contains only matches the very same instance.
 */
package com.braronex.phoenix.codec;

import java.util.ArrayList;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoder;

/**
 * 消息解码器父类
 *
 */
public abstract class PhoenixDecoder implements MessageDecoder {

	@Override
	public void finishDecode(IoSession sesson, ProtocolDecoderOutput out) {
		// Only the init flag is cleared here; the registered-decoder list is left in the session.
		this.clearInited(sesson);
	}

	/**
	 * 查看解码器是否被初始化过.标志信息放在{@link IoSession#setAttribute(Object, Object)}
	 * 
	 * @param session
	 * @return true: 初始化标志位存在;
	 */
	protected boolean isInited(IoSession session) {
		return session.getAttribute("phoenix.inited.flag") != null;
	}

	/**
	 * 记录解码器对象已被初始化了
	 * 
	 * @param session
	 */
	protected void markInited(IoSession session) {
		session.setAttribute("phoenix.inited.flag", true);
	}

	/**
	 * 清除session中的初始化标志位
	 * 
	 * @param session
	 */
	protected void clearInited(IoSession session) {
		session.removeAttribute("phoenix.inited.flag");
	}

	/**
	 * 注册解码器到session里.
	 * 
	 * @param session
	 */
	protected void registerDecoder(IoSession session) {
		@SuppressWarnings("unchecked")
		ArrayList<PhoenixDecoder> list = (ArrayList<PhoenixDecoder>) session
				.getAttribute("phoenix.decodor.count");
		// A new list is created already holding this instance, so the contains check below then
		// skips it.
		if (list == null) {
			list = new ArrayList<PhoenixDecoder>();
			list.add(this);
			session.setAttribute("phoenix.decodor.count", list);
		}

		if (!list.contains(this)) {
			list.add(this);
		}
	}

	protected int getDecoderCount(IoSession session) {
		@SuppressWarnings("unchecked")
		ArrayList<PhoenixDecoder> list = (ArrayList<PhoenixDecoder>) session
				.getAttribute("phoenix.decodor.count");
		// Zero when no decoder has registered or after clearDecoders.
		return (list == null) ? 0 : list.size();
	}

	@SuppressWarnings("unchecked")
	protected void clearDecoders(IoSession session) {
		ArrayList<PhoenixDecoder> list = (ArrayList<PhoenixDecoder>) session
				.getAttribute("phoenix.decodor.count");
		if (list != null) {
			// Removes the attribute and also empties the list, so any other reference to it sees
			// it empty too.
			session.removeAttribute("phoenix.decodor.count");
			list.clear();
		}
	}

	@Override
	public boolean equals(Object o) {
		return this == o;
	}
}
