/*
 * Callbacks an FTP upload reports through: start, resume of a partial file, success, failure code
 * and percent progress.
 */
package com.veltarix.cquanpolice.serviceupload.ftputil;

public interface NjFtpListener {

	/**
	 * 文件开始上传之前
	 */
	public void onStart();
	
	/**
	 * 文件已经半传一部分，准备继续上传之前执行此方法
	 */
	public void onContinu();
	
	/**
	 * 成功
	 */
	public void onSuccess();

	/**
	 * 失败
	 */
	public void onFail(int errorCode);
	
	/**
	 * 进度
	 */
	public void onProgress(float progress);
}
