/*
 * Pairs a return code and an image type with a list of strings. k takes the two codes from c, a
 * count from b and one f value per entry. l writes the two codes, a short count and each string
 * through a.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 应答消息
 */
public class P151212 extends BaseJjhField{

	private static final long serialVersionUID = -623765941918939416L;
	
	private int returnCode;//返回代码
	private int imgType;
	private List<String> imgList;

	@Override
	protected void k() {
		this.returnCode = c();
		this.imgType = c();
        // If the count is zero or less, imgList stays null on a new object.
        int size = b();
        for (int i = 0; i < size; i++) {
        	addImgList(f());
        }
	}

	@Override
	protected void l() {
		a(this.returnCode);
		a(this.imgType);
		// Null and empty lists both write a count of 0.
		if(imgList == null || imgList.size() == 0) {
			a((short)0);
		} else {
			int size = imgList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				a(imgList.get(i));
			}
		}
	}

	@Override
	public int id() {
		return 151212;
	}

	private void addImgList(String img) {
		if(this.imgList == null) {
			this.imgList = new ArrayList<String>();
		}
		this.imgList.add(img);
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getImgType() {
		return imgType;
	}

	public void setImgType(int imgType) {
		this.imgType = imgType;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}
	
}
