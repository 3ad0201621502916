/* Stand-in for the outside helper ImageLoaderUtil: display options of the real Universal Image Loader. */
package com.nostra13.universalimageloader.use;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderUtil {

	public static DisplayImageOptions getPoints() {
		return new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).build();
	}
}
