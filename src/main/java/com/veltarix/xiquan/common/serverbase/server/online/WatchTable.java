/*
 * Indexes many-to-many links between watch keys and user keys in two mirrored maps of sets:
 * watches maps a watch to its users, and users maps a user to its watches. Adding and removing
 * update both maps under the object lock and drop any key whose set becomes empty, so a present
 * key always has at least one link. Getters hand out the live internal sets and key views, which
 * reflect later changes. uniname serves as the name and as the store key.
 */
package com.veltarix.xiquan.common.serverbase.server.online;

import com.velribex.storehouse.Storeable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class WatchTable implements Storeable{
    private String uniname;
    private HashMap<Object, HashSet<Object>> watches;
    private HashMap<Object, HashSet<Object>> users;
    
    public WatchTable(String uniname){
	this.uniname = uniname;
	this.watches = new HashMap<Object, HashSet<Object>>();
	this.users = new HashMap<Object, HashSet<Object>>();
    }
    
    public String getName(){return uniname;}
    
    public String toString(){
	return new StringBuilder(String.valueOf(uniname)).append("[watches=").append(watches.size())
	.append(";users=").append(users.size()).append("]").toString();
    }
    
    /**
     * Adding an existing pair changes nothing, because both sides are HashSets.
     */
    public synchronized void add(Object watch, Object user){
	HashSet<Object> tset = watches.get(watch);
	if(tset==null){
	    tset = new HashSet<Object>();
	    watches.put(watch, tset);
	}
	tset.add(user);
	
	tset = users.get(user);
	if(tset==null){
	    tset = new HashSet<Object>();
	    users.put(user, tset);
	}
	tset.add(watch);
    }
    
    public synchronized void remove(Object watch, Object user){
	HashSet<Object> tset = watches.get(watch);
	// If the watch is unknown, nothing is touched; the mirrored maps mean the user side then holds
	// no such link either.
	if(tset!=null){
	    tset.remove(user);
	    if(tset.size()==0)
		watches.remove(watch);
	    tset = users.get(user);
	    if(tset!=null){
		tset.remove(watch);
		if(tset.size()==0)
		    users.remove(user);
	    }
	}
    }
    
    /**
     * For example, with links (w,a), (w,b) and (v,a), remove(w) leaves watches {v:[a]} and users
     * {a:[v]}, since b's set emptied and was dropped.
     */
    public synchronized void remove(Object watch){
	HashSet<Object> tset = watches.get(watch);
	if(tset!=null){
	    Iterator<Object> iter = tset.iterator();
	    while(iter.hasNext()){
		Object user = iter.next();
		HashSet<Object> tset2 = users.get(user);
		if(tset2!=null){
		    tset2.remove(watch);
		    if(tset2.size()==0)
			users.remove(user);
		}
	    }
	    // Clearing the set before dropping it means a caller still holding it from getUsers(watch)
	    // sees it empty.
	    tset.clear();
	    
	    watches.remove(watch);
	}
    }
    
    public synchronized void clear(){
	watches.clear();
	users.clear();
    }
    
    /**
     * Returns null for an unknown watch rather than an empty set.
     */
    public synchronized Set<Object> getUsers(Object watch){
	return watches.get(watch);
    }
    
    public synchronized Set<Object> getUsers(){
	return users.keySet();
    }
    
    public synchronized Set<Object> getWatches(Object user){
	return users.get(user);
    }
    
    public synchronized Set<Object> getWatches(){
	return watches.keySet();
    }
    
    public synchronized boolean containUser(Object user){
	return users.containsKey(user);
    }
    
    public synchronized boolean containWatch(Object watch){
	return watches.containsKey(watch);
    }

    @Override
    public Storeable deepClone() {
	return null;
    }

    @Override
    public Class<WatchTable> getStoreClass() {
	return WatchTable.class;
    }

    @Override
    public Object getKey() {
	return uniname;
    }
}
