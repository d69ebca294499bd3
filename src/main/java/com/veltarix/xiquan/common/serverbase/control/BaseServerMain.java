/*
 * Gives server startup classes a shared base. Subclasses supply the server name, managers, Epc and
 * the loading step, and the base builds the stores. startDbStore creates the DB store, binds it to
 * the classpath SQL map config, creates a memory store named from the server name, and then hands
 * both to loadDbToStore. A concurrent name-to-object map serves as a general cache.
 */
package com.veltarix.xiquan.common.serverbase.control;

import com.nujiang.common.adc.Epc;
import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.MemStore;
import com.velribex.storehouse.StorehouseFacory;
import com.veltarix.xiquan.common.serverbase.client.BaseClientManager;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务器启动类父类
 *
 */
public abstract class  BaseServerMain {
	protected DbStore dbStore;
	protected MemStore memStore;
	
	/**
	 * ConcurrentHashMap rejects null keys and values, so setObj and getObj throw
	 * NullPointerException on a null name, and setObj also throws on a null object.
	 */
	private Map<String,Object> objMap = new ConcurrentHashMap<String, Object>();
	
	
	/**
	 * Always false here.
	 */
	public static boolean isPerfTrace(){
		return false;
	}
	
	/**
	 * 往缓存中设置对象
	 * @param name
	 * @param obj
	 */
	public void setObj(String name, Object obj){
		objMap.put(name, obj);
	}
	
	/**
	 * 从缓存中获取对象
	 * @param name
	 */
	public  Object getObj(String name){
		return objMap.get(name);
	}
	
	public DbStore getDbStore() {
		return dbStore;
	}
	
	public MemStore getMemStore() {
		return memStore;
	}
	
	/**
	 * 注：DB库名命名规则 "系统名-db-store"
	 * DbStore启动
	 */
	public void startDbStore() {
		String serverName = getServerName();
		
		dbStore = new StorehouseFacory().createOne2OneDbStore(serverName + "-db-store");
    	// DB Store在父类中统一启动
        InputStream ips = this.getClass().getResourceAsStream("/sql-map-config.xml");
        // If the config resource is absent, getResourceAsStream gives null and this constructor
        // throws NullPointerException; the reader uses the platform default charset.
        InputStreamReader reader = new InputStreamReader(ips);	
        		
        dbStore.boundDbClient(reader);
        
        memStore = new StorehouseFacory().creaeOne2OneMemStore(serverName + "-memo-store");
        
        // Runs last so both stores exist before subclass loading starts.
        loadDbToStore(dbStore, memStore);
	}
	
	/**
	 * 注：DB库名命名规则 "系统名-db-store"
	 * @return 返回服务器名
	 */
	public abstract String getServerName();
	
	public abstract BaseClientManager getClientManager();
	
	public abstract BaseOnlineManager getOnlineManager();
	
	public abstract Epc getEpc();
	
	/**
	 * 从DB加载数据到STORE
	 * @param dbStore 
	 * @param memStore
	 */
	public abstract void loadDbToStore(DbStore dbStore, MemStore memStore);
}
