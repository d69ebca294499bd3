/*
 * Unbounded doubly linked list that starts with one node and only grows. Elements are linked at
 * either end or beside a node the caller already holds, and each insert returns the new node so it
 * can serve as a later anchor. header, tail and size are kept in step by every insert, and nothing
 * here removes nodes. Callers receive live Node references but can only read their data, because
 * the links are private to this class.
 */
package com.veltarix.xiquan.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 双向链表的实现，不是线程安全的，使用时需要调用端做多线程安全的保护
 * 本链表为无界链表
 */
public class DuLinkList <T> {
	
	/**
	 * 链表中的节点定义
	 */
	public static class Node <T> {
		private T data;
		private Node<T> prev;
		private Node<T> next;
		
		/**
		 * 初始化时需要构造一个前驱和后驱
		 * @param prev
		 * @param next
		 */
		public Node(T data, Node<T> prev, Node<T> next) {
			this.data = data;
			this.prev = prev;
			this.next = next;
		}

		public T getData() {
			return data;
		}
		
		@Override
		public String toString() {
			// Prints only the neighbours' data, since calling toString on prev or next would
			// bounce between the two nodes without end.
			return (new StringBuilder()).append("Node [")
											.append("data=")
											.append(data)
											.append(", prev=")
											.append(prev == null ? "null" : prev.data)
											.append(", next=")
											.append(next == null ? "null" : next.data)
											.append("]")
											.toString();
		}
	}
	
	//头尾指针
	private Node<T> header;			//头指针
	private Node<T> tail;			//尾指针
	private int size; //链表的元素个数
	
	/**
	 * 获取头指针的引用返回，调用端需要谨慎操作后，不影响链表的实现
	 * @return
	 */
	public Node<T> getHeader() {
		return header;
	}
	
	/**
	 * 获取尾指针的引用返回，调用端需要谨慎操作后，不影响链表的实现
	 * @return
	 */
	public Node<T> getTail() {
		return tail;
	}
	
	/**
	 * 获取链表的长度
	 * @return
	 */
	public int length() {
		return size;
	}
	
	/**
	 * 从头指针开始，按顺序获取链表数据
	 * @return
	 */
	public List<T> toList(){
		List<T> r = new ArrayList<T>();
		Node<T> node = this.header;
		// header is never null because the constructor always makes a first node, so that node is
		// read before the loop follows next.
		r.add(node.getData());
		while(node.next != null) {
			node = node.next;
			r.add(node.getData());
		}
		return r;
	}
	
	//构造函数
	public DuLinkList(T data) {
		//头指针和尾指针都指向第一个节点
		this.header = new Node<T>(data, null, null);
		// A one-node list uses the same node as head and tail, with size 1.
		this.tail = this.header;
		size ++;
	}
	
	public Node<T> addFirst(T data) {
		return linkFirst(data);
	}
	
	/**
	 * 在头指针处添加元素，有发生竞争，请调用端加锁
	 * @param data
	 */
	private Node<T> linkFirst(T data) {
		Node<T> f = header;
		//该节点的下一个为原先的头指针
		Node<T> nnode = new Node<T>(data, null, f);
		//且设置新节点为头指针
		header = nnode;
		// Only when there was no head does the new node also become the tail; otherwise the old
		// head is linked back to it.
		if(f == null) {//若头指针为空
			tail = nnode;
		}else {
			//原先的节点pre为新节点
			f.prev = nnode;
		}
		size ++;
		return nnode;
	}
	
	public Node<T> addTail(T data) {
		return linkTail(data);
	}
	
	/**
	 * 在尾指针处添加元素
	 * @param data
	 */
	private Node<T> linkTail(T data) {
		Node<T> f = tail;
		//该节点的上一个节点为原先的尾指针
		Node<T> nnode = new Node<T>(data, f, null);
		//且设置新节点为尾指针
		tail = nnode;
		if(f == null) { //如果原先的尾指针为空
			header = nnode;
		}else {
			//原先的尾指针的下一个节点即设置为新节点
			f.next = nnode;
		}
		size ++;
		return nnode;
	}
	
	/**
	 * 在where节点前添加元素
	 * @param data
	 * @param where
	 */
	public Node<T> linkBefore(T data, Node<T> where) {
		// where must be a node of this list. Its old prev, if any, is relinked to the new node,
		// and a null prev means where was the head.
		final Node<T> pre = where.prev;
		final Node<T> nnode = new Node<T>(data, pre, where);
		where.prev = nnode;
		if(pre == null) {	//此处为头指针
			header = nnode;
		}else {
			pre.next = nnode;
		}
		size ++;
		return nnode;
	}
	
	/**
	 * 在where节点后添加元素
	 * @param data
	 * @param where
	 */
	public Node<T> linkAfter(T data, Node<T> where) {
		final Node<T> last = where.next;
		// Inserting after the tail goes through linkTail so that tail moves; any other case is the
		// same as inserting before where's successor.
		if(last == null) { //当前为尾指针
			return linkTail(data);
		}
		return linkBefore(data, last);
	}
	
	@Override
	public String toString() {
		return toList().toString();
	}
	
	/*
	 * test middle
	 */
	public static void main1(String[] args) {
		// Prints [0, 1, ..., 9]; main2 prints 9 down to 0, because each addFirst goes in front.
		DuLinkList<String> dl = new DuLinkList<String>("0");
		for(int i = 1; i < 10; i ++) {
			dl.addTail(String.valueOf(i));
		}
		System.err.println(dl.toList());
	}
	
	public static void main2(String[] args) {
		DuLinkList<String> dl = new DuLinkList<String>("0");
		for(int i = 1; i < 10; i ++) {
			dl.addFirst(String.valueOf(i));
		}
		System.err.println(dl.toList());
	}
	
	/**
	 * Trace: [0]; addTail 1 gives [0,1]; 2 after the tail gives [0,1,2]; 3 before 1 gives
	 * [0,3,1,2]; 4 before 3 gives [0,4,3,1,2].
	 */
	public static void main(String[] args) {
		DuLinkList<String> dl = new DuLinkList<String>("0");
		Node<String> header = dl.getHeader();
		Node<String> node1 = dl.addTail("1");
		Node<String> node2 = dl.linkAfter("2", node1);
		Node<String> node3 = dl.linkBefore("3", node1);
		Node<String> node0 = dl.linkBefore("4", node3);
		System.err.println(dl.toString());
		System.err.println(header);
		System.err.println(node1);
		System.err.println(node2);
		System.err.println(node3);
		System.err.println(node0);
	}
}
