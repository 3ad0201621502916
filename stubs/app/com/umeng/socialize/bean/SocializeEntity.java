/* Plain stand-in for the share service's entity: what one platform shares. */
package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMImage;

public class SocializeEntity {
	public final String url;
	public final UMImage image;
	public final String content;

	public SocializeEntity(String url, UMImage image, String content) {
		this.url = url;
		this.image = image;
		this.content = content;
	}
}
