// Stand-in for the Tanx ad SDK: the creative of an ad, its fields set by the caller that offers it.
package com.alimm.tanx.core.ad.bean;

public class CreativeItem {
    public String title;
    public String advName;
    public String imgSm;
    public String imgSmWidth;
    public String imgSmHeight;
    public String imgSmMd5;
    public String imageUrl;
    public String imageWidth;
    public String imageHeight;
    public String imageSize;
    public String imageMd5;
    public String advLogo;
    public String description;
    public String actionText;
    public String video;
    public String imgWidth;
    public String imgHeight;

    public String getTitle() {
        return title;
    }

    public String getAdvName() {
        return advName;
    }

    public String getImgSm() {
        return imgSm;
    }

    public String getImgSmWidth() {
        return imgSmWidth;
    }

    public String getImgSmHeight() {
        return imgSmHeight;
    }

    public String getImgSmMd5() {
        return imgSmMd5;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getImageMd5() {
        return imageMd5;
    }

    public String getAdvLogo() {
        return advLogo;
    }

    public String getDescription() {
        return description;
    }

    public String getActionText() {
        return actionText;
    }

    public String getVideo() {
        return video;
    }

    public String getImgWidth() {
        return imgWidth;
    }

    public String getImgHeight() {
        return imgHeight;
    }
}
