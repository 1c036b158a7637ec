/*
 * Plain mutable holder for an app's name, URL string and bitmap image. Each field starts null
 * until its setter runs, and each getter returns the last value set.
 */
package com.midevex.callconfirm;

import android.graphics.Bitmap;

public final class AppInfo {
	private String appName;
	private String appUrl;
	private Bitmap image;
	
	//Getters
	public final String getAppName()
	{
		return appName;
	}
	public final String getAppUrl()
	{
		return appUrl;
	}
	public final Bitmap getImage()
	{
		return image;
	}
	
	//Setters 
	public final void setAppName(String appName)
	{
		this.appName = appName;
	}
	public final void setAppUrl(String appUrl)
	{
		this.appUrl = appUrl;
	}
	public final void setImage(Bitmap image)
	{
		this.image = image;
	}
}
