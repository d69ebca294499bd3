/*
 * Pages through two lists as if they were joined, firstList then secondList, in pages of at most
 * perSize items. For the page chosen by setCurrentSend, getChain gives the chain letter, and
 * getCurrentSendList1 and getCurrentSendList2 give the slice falling in each list. Both list
 * getters recompute the page bounds from currentSend, so they can be called in either order.
 */
package com.veltarix.xiquan.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 将两个对象的集合按照传递过来的参数，判定当前是否需要多条发送，并生成最后的集合数组
 */
public class XqChainCalcWithResult <T, E> {
	public static final int DEFAULT_PER_SIZE = 100;

	/**
	 * @param firstList  第一个集合
	 * @param secondList 第二个集合，可为空
	 * @param perSize    每次不超过的条数 
	 */
	public XqChainCalcWithResult(List<T> firstList, List<E> secondList, int perSize){
		
		this.perSize = perSize;
		this.firstList = firstList;
		this.secondList = secondList;
		
		// firstList must not be null, since its size is read here; a null secondList counts as
		// zero items.
		this.firstSize = firstList.size();
		this.secondSize = secondList != null ? secondList.size() : 0;
		this.totalItems = firstSize + secondSize;
		
		// Same ceiling rule as the single-list calculator: 150 plus 80 items at 100 per page give
		// 3 pages, and zero items still give one page.
		this.sendCounts = totalItems % perSize > 0 ? totalItems / perSize + 1: totalItems / perSize;
		if(totalItems == 0) this.sendCounts = 1;
		this.currentSend = 1;
	}
	/**
	 * @param firstList  第一个集合
	 * @param secondList 第二个集合，可为空
	 */
	public XqChainCalcWithResult(List<T> firstList, List<E> secondList){
		this(firstList, secondList, DEFAULT_PER_SIZE);
	}
	/**
	 * 获取chain的象形文字
	 * ('S' 完整, 'F' 首条, 'L' 末条, 'C' 中间)
	 * @return 肯定有结果
	 * @throws IllegalStateException 如果发生状态异常才返回
	 */
	public byte getChain() {
		byte chain;
		
		if(sendCounts == 1) {
			chain = 'S';
		}else if(currentSend == 1) {
			chain = 'F';
		}else if(currentSend == sendCounts) {
			chain = 'L';
		}else if(currentSend >= 1 && currentSend <= sendCounts) {
			chain = 'C';	
		}else {
			throw new IllegalStateException("" + currentSend);
		}
		
		return chain;
	}
	/**
	 * 获取当前编号的开始条数
	 */
	private int getStartItem() {
		startItem = (currentSend - 1) * perSize;
		return startItem;
	}
	/**
	 * 获取当前编号的结束条数
	 * @return -1 if no anything
	 */
	private int getEndItem() {
		endItem = currentSend * perSize;
		if(endItem >= totalItems) {
			endItem = totalItems;
		}
		return endItem - 1;
	}
	/**
	 * @param currentSend the currentSend to set
	 */
	public void setCurrentSend(int currentSend) {
		this.currentSend = currentSend < 1 ? 1 : currentSend;
	}
	public int getSendCounts() {
		return sendCounts;
	}
	
	/**
	 * 获取当前发送的第一个集合
	 */
	public List<T> getCurrentSendList1() {
		//查寻条件结果集合为空，直接返回为空。
		if(firstList == null) return null;
		//执行到此，说明收取集合有值，需要从收取集合中拿结果
		int start = getStartItem();
		int end = getEndItem();
		List<T> list = null;
		// With 150 and 80 items at 100: page 2 spans 100 to 199, clipped here to 100 to 149. Page
		// 3 starts at 200, past the first list, so it yields an empty list.
		if(start < firstSize) {	//仅从第一个集合中有结果
			list = new ArrayList<T>();
			if(end >= firstSize - 1) end = firstSize - 1;
			for(int i = start; i <= end; i ++) {
				list.add(firstList.get(i));
			}
		}else {//当前结果全部在第二个集合中
			list = new ArrayList<T>();
		}
		return list;
	}
	/**
	 * 获取当前发送的第二个集合
	 */
	public List<E> getCurrentSendList2() {
		//查寻条件结果集合为空，直接返回为空。
		if(secondList == null) return null;
		//执行到此，说明收取集合有值，需要从收取集合中拿结果
		List<E> list = null;
		// Shifts the page bounds into second-list indexes; page 1 of the example gives -150 to
		// -51, so nothing is taken.
		int start = getStartItem() - firstSize;
		int end = getEndItem() - firstSize;
		if(end >= 0) {		//第二个集合中有需要组装的
			// The page straddles both lists, so copying starts at index 0. end needs no clip,
			// because getEndItem caps at totalItems - 1, which is secondSize - 1 here; page 2
			// gives 0 to 49.
			if(start <= 0) {
				//开始条数小于第一集合的总值
				list = new ArrayList<E>();
				for(int i = 0; i <= end; i ++) {
					list.add(secondList.get(i));
				}
			}else {
				list = new ArrayList<E>();
				// Page 3 of the example gives 50 to 79.
				if(end >= secondSize - 1) end = secondSize - 1;
				for(int i = start; i <= end; i ++) {
					list.add(secondList.get(i));
				}
			}
		}else {		//第二个集合无需发送
			list = new ArrayList<E>();
		}
		
		return list;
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
	
	/**
	 * 需要递归发送的集合1
	 */
	List<T> firstList;
	/**
	 * 需要递归发送的集合2
	 */
	List<E> secondList;
	int firstSize;
	int secondSize;
}
