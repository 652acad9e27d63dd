package com.melvedex.app.util;

import android.os.Environment;
import android.os.StatFs;

import webshell.app.browser.ConfigDecoder;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 存储信息工具
 */
public class StorageUtil {
	static final int ERROR = -1;

	// ===========================检查sd卡状态 ===========================//

	/**
	 * 检查是否存在SD(外部)存储设备
	 */
	public static boolean externalMemoryAvailable() {
		return Environment.getExternalStorageState().equals(
				ConfigDecoder.decodeValue("x5zHlMSTw7nFq8SNbW91bnRlZMO5xavEjWPHlsST"));
	}

	// ===========================内部(手机)空间检查===========================//

	/**
	 * 获取机身可用内存大小 单位为B
	 */
	public static long getAvailableInternalMemorySize() {
		File path = Environment.getDataDirectory(); //内存储空间
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize(); // 获得Block的Size；
		long availableBlocks = stat.getAvailableBlocks(); // 获取可用
		return availableBlocks * blockSize;
	}

	/**
	 * 获取手机内存总容量大小 返回值为B
	 */
	public static long getTotalInternalMemorySize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize(); // 获得Block的Size；
		long totalBlocks = stat.getBlockCount();// 获得总共的Block；
		return totalBlocks * blockSize;
	}

	public static long getAvailableExternalMemorySize() {
		try {
			File path = null;
				path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize(); // 获得Block的Size；
			long blockCount = stat.getAvailableBlocks(); // 获得可用的Block的个数；
			return blockCount * blockSize;
		} catch (Exception e) {
			return ERROR;
		}
	}

	public static long getTotalExternalMemorySize() {
		try {
			File path = null;
				path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			return totalBlocks * blockSize;
		} catch (Exception e) {
			return ERROR;
		}
	}

	/**
	 * 格式化存储大小
	 *
	 * @param size
	 *            (Byte)
	 */
	public static String formatSize(long size) {
		return formatSize(size, 1);
	}

	/**
	 * 格式化存储大小
	 *
	 * @param size
	 *            (Byte)
	 * @param rx
	 *            传给format的格式选择
	 */
	public static String formatSize(long size, int rx) {
		try {
			if (size > 1073741824) {
				return format((double) size / 1073741824 , rx) + "G";
			} else if (size > 1048576) {
				return format((double) size / 1048576 , rx)+ "M";
			} else if (size > 1024) {
				return format((double) size / 1024 , rx)	+ "K";
			} else {
				return size + "B";
			}
		} catch (Exception e) {
			return "0B";
		}
	}

	/**
	 * 格式化数值
	 *
	 * @param tmp
	 * @param rx
	 *            为1 用第一种格式 否则 用第二种格式
	 */
	public static String format(double tmp, int rx) {
		DecimalFormat decimalFormat= new DecimalFormat(rx == 1 ? ConfigDecoder.decodeValue("xatmxJXDucWrxI0jMC4ww7nFq8SNY8ecxIE=") : ConfigDecoder.decodeValue("w7nun4jEg8O5xavEjSMwLjAwMMO5xavEjcWrw7rEgw=="));
		return decimalFormat.format(tmp);
	}

}
