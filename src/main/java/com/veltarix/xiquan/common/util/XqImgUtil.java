/*
 * Builds storage object names for uploaded images and videos, and a regex check for head-image
 * names. A name is slash-joined path segments followed by an XqUuidUtil.getUuid32 value drawn on
 * each call. Images get ".jpg" and videos an optional extension. The per-feature methods only fix
 * the segments they pass to the shared builders.
 */
package com.veltarix.xiquan.common.util;

import java.util.regex.Pattern;

public class XqImgUtil {

	/**
	 * The only type that imgMatches and getPattern recognise; its value is a code and never
	 * appears in a name.
	 */
	public static final int TYPE_HEAD_IMG = 201;

	public static String createHeadImgName() {
		return createImgName("emh");
	}

	/**
	 * A single String argument binds to this overload rather than the varargs one. String.valueOf
	 * turns a null type into "null", so createImgName((String) null) gives "null/<uuid>.jpg".
	 */
	public static String createImgName(String type) {
		StringBuilder sb = new StringBuilder(String.valueOf(type));
		sb.append("/").append(XqUuidUtil.getUuid32()).append(".jpg");
		return sb.toString();
	}


    /**
     * Same shape as createImgName(String): the old name becomes the directory, so "a/b.jpg" yields
     * "a/b.jpg/<uuid>.jpg".
     */
    public static String createThumbsImgName(String oldName) {
        StringBuilder sb = new StringBuilder(String.valueOf(oldName));
        sb.append("/").append(XqUuidUtil.getUuid32()).append(".jpg");
        return sb.toString();
    }

	/**
	 * Each segment is followed by a slash, e.g. ("group", "gplist") gives
	 * "group/gplist/<uuid>.jpg"; with no segments the result is just "<uuid>.jpg".
	 */
	public static String createImgName(String... types) {
		StringBuilder sb = new StringBuilder();
		for(String type : types){
			sb.append(type).append("/");
		}
		sb.append(XqUuidUtil.getUuid32()).append(".jpg");
		return sb.toString();
	}
	
	public static String createImgNameWithoutSuffix(String... types) {
		StringBuilder sb = new StringBuilder();
		for(String type : types){
			sb.append(type).append("/");
		}
		sb.append(XqUuidUtil.getUuid32());
		return sb.toString();
	}

	/**
	 * Like createImgNameWithoutSuffix, but appends "." and the suffix when XqStringUtil.isNotBlank
	 * accepts it, e.g. ("mp4", "lawen") gives "lawen/<uuid>.mp4".
	 */
	public static String createVideoName(String suffix, String... types) {
		StringBuilder sb = new StringBuilder();
		for(String type : types){
			sb.append(type).append("/");
		}
		sb.append(XqUuidUtil.getUuid32());
		if(XqStringUtil.isNotBlank(suffix)){
			sb.append(".").append(suffix);
		}
		return sb.toString();
	}

	public static String createImgUrl(String imgUrl, String imgName){
		StringBuilder sb = new StringBuilder();
		sb.append("http://").append(imgUrl).append("/").append(imgName);
		return sb.toString();
	}

	/**
	 * All three names share one uuid, so the files of one set can be paired by that value after
	 * their differing prefixes.
	 */
	public static String[] createSrrzImgName() {
		String uuid32 = XqUuidUtil.getUuid32();
		String[] imgName = new String[3];
		imgName[0] = "ide/emid_" + uuid32 + ".jpg";
		imgName[1] = "ide/emidv_" + uuid32 + ".jpg";
		imgName[2] = "ide/emre_" + uuid32 + ".jpg";
		return imgName;
	}
	
	/**
	 * Only TYPE_HEAD_IMG is checked; any other type returns false without calling getPattern,
	 * which would throw for it.
	 */
	public static boolean imgMatches(int type, String imgName) {
		boolean imgRight = false;
		switch (type) {
		case TYPE_HEAD_IMG:
			imgRight = Pattern.matches(getPattern(TYPE_HEAD_IMG), imgName);
			break;

		default:
			break;
		}
		return imgRight;
	}
	
	public static String getPattern(int type) {

		StringBuilder pattern = new StringBuilder();
		pattern.append("^");

		switch (type) {
		case TYPE_HEAD_IMG:
			// Builds ^emh/.*\.jpg, so the whole name must start with emh/ and end with .jpg, as
			// createHeadImgName output does; the escaped dot matches only a literal period.
			pattern.append("emh").append("/").append(".*").append("\\").append(".jpg");
			break;
			
		default:
			throw new IllegalArgumentException("无法识别的类型");
		}

		return pattern.toString();
	}

	public static String advertImgRegular() {
		return createImgName("advert");
	}

	//得到商家（公司）列表图片
	public static String groupImgListRegular(){
		return createImgName("group","gplist");
	}
	//得到商家（公司）详情页头部
	public static String groupImgDetailHeaderRegular(){
		return createImgName("group","gpdheader");
	}
	//得到商家（公司）详情页
	public static String groupImgDetailRegular(){
		return createImgName("group","gpdetail");
	}

	//得到消费活动图片
	public static String consumePackagesImgRegular() {
		return createImgName("cpicon");
	}

	//得到码验车辆警示图片
	public static String laviWarningImgRegular() {
		return createImgName("lavi" ,"warning");
	}

	public static String lawEnforcementImgRegular() {
		return createImgName("lawen", "lawimg");
	}
	
	public static String lawEnforcementVideoRegular(){
		return createVideoName(null, "lawen", "lawvideo");
	}

	public static String reportPoliceImgRegular() {
		return createImgName("reportcop", "reportimg");
	}

	public static String reportPoliceVideoRegular() {
		return createVideoName(null, "reportcop", "reportvideo");
	}

	public static String reportDelateImgRegular() {
		return createImgName("reportdelate", "delateimg");
	}

	public static String reportDelateVideoRegular() {
		return createVideoName(null, "reportdelate", "delatevideo");
	}


	/**
	 * Goods and shop names use the video builder with no suffix.
	 */
	public static String taokeGoodsRegular() {
		return createVideoName(null, "taoke", "goods");
	}

	public static String taokeShopRegular() {
		return createVideoName(null, "taoke", "shop");
	}

	public static void main(String[] args) {

		System.err.println("taokeShopRegular[/" + XqImgUtil.taokeShopRegular() + "]");
		System.err.println("taokeGoodsRegular[/" + XqImgUtil.taokeGoodsRegular() + "]");
	}

}
