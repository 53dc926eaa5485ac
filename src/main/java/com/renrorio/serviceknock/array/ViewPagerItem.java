package com.renrorio.serviceknock.array;

/**
 * One banner page of the offers pager: the image URL it shows.
 */
public class ViewPagerItem {
    String imgUrl;

    public ViewPagerItem(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
