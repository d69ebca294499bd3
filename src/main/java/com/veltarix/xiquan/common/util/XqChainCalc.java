/*
 * Splits totalItems into numbered pages of at most perSize items. For the page chosen by
 * setCurrentSend, it reports the chain letter and the zero-based first and last item index.
 */
package com.veltarix.xiquan.common.util;

public class XqChainCalc {
	public static final int DEFAULT_PER_SIZE = 20;

	/**
	 * @param totalItems 总的条数
	 * @param perSize    每次不超过的条数 
	 */
	public XqChainCalc(int totalItems, int perSize){
		
		this.perSize = perSize;
		this.totalItems = totalItems;
		// Ceiling division: 45 items at 20 per page give 3 pages, and an empty total still counts
		// as one page. perSize must not be 0, or % throws. sendCounts is fixed here, and
		// setPerSize does not recompute it.
		this.sendCounts = totalItems % perSize > 0 ? totalItems / perSize + 1: totalItems / perSize;
		if(totalItems == 0) this.sendCounts = 1;
		this.currentSend = 1;
	}
	/**
	 * @param totalItems 总的条数
	 */
	public XqChainCalc(int totalItems){
		this(totalItems, DEFAULT_PER_SIZE);
	}
	/**
	 * 获取chain的象形文字
	 * ('S' 完整, 'F' 首条, 'L' 末条, 'C' 中间)
	 * @return 肯定有结果
	 * @throws IllegalStateException 如果发生状态异常才返回
	 */
	public byte getChain() {
		byte chain;
		
		if(this.sendCounts == 1) {
			chain = 'S';
		}else if(this.currentSend == 1) {
			chain = 'F';
		}else if(this.currentSend == this.sendCounts) {
			chain = 'L';
		}else if(this.currentSend >= 1 && this.currentSend <= this.sendCounts) {
			chain = 'C';	
		}else {
			// Reached only for a page past sendCounts, since setCurrentSend raises values below 1
			// to 1; with 3 pages, page 4 throws.
			throw new IllegalStateException("" + this.currentSend);
		}
		
		return chain;
	}
	/**
	 * 获取当前编号的开始条数
	 */
	public int getStartItem() {
		this.startItem = (this.currentSend - 1) * perSize;
		return this.startItem;
	}
	/**
	 * 获取当前编号的结束条数
	 * @return -1 if no anything
	 */
	public int getEndItem() {
		// Both bounds are inclusive: page 3 of 45 items at 20 gives 40 to 44, and an empty total
		// gives 0 and -1.
		this.endItem = this.currentSend * perSize;
		if(this.endItem >= this.totalItems) {
			this.endItem = this.totalItems;
		}
		return this.endItem - 1;
	}
	
	/**
	 * 获取当前发送的编号
	 * <p>注意，有效的编号从1开始</p>
	 * @return
	 */
	public int getCurrentSend() {
		return currentSend;
	}
	public void setCurrentSend(int currentSend) {
		this.currentSend = currentSend < 1 ? 1 : currentSend;
	}
	public int getPerSize() {
		return perSize;
	}
	public void setPerSize(int perSize) {
		this.perSize = perSize;
	}
	public int getSendCounts() {
		return sendCounts;
	}
	public int getTotalItems() {
		return totalItems;
	}

	/**
	 * 总的条数
	 */
	private int totalItems = 0;
	/**
	 * 当前的条数编号
	 */
	private int currentSend = 1;
	/** 
	 * 每次发送的条数上限
	 */
	private int perSize = 30;
	/**
	 * 需要发送的条数信息
	 */
	private int sendCounts = 0;
	
	private int startItem;
	private int endItem;
}
