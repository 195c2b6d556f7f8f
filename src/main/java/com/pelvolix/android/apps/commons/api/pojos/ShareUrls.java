/*
 * Carries an ad's sharing links as strings read from JSON, one field per channel, and can be
 * passed as a Parcel. A link the server leaves out is null, and writeString and readString carry
 * that null through the Parcel.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Links for sharing an ad, one per channel.
 */
public class ShareUrls implements Parcelable {

  /**
   * Each field maps to its JSON key through the annotation, so a Java field can be renamed without
   * changing what is read.
   */
  @SerializedName("twitter")
  private String twitter;
  @SerializedName("google_plus")
  private String googlePlus;
  @SerializedName("google_plus_call_to_action")
  private String googlePlusCallToAction;
  @SerializedName("mail")
  private String mail;
  @SerializedName("favorites")
  private String favorites;
  @SerializedName("ad_page")
  private String adPage;

  public ShareUrls() {
  }

  /**
   * Reads the six links in writeToParcel's order. All of them are strings, so swapping two lines
   * on either side would put one channel's link into another's field without any error.
   */
  protected ShareUrls(Parcel in) {
    twitter = in.readString();
    googlePlus = in.readString();
    googlePlusCallToAction = in.readString();
    mail = in.readString();
    favorites = in.readString();
    adPage = in.readString();
  }

  public String getTwitter() {
    return twitter;
  }

  public void setTwitter(String twitter) {
    this.twitter = twitter;
  }

  public String getGooglePlus() {
    return googlePlus;
  }

  public void setGooglePlus(String googlePlus) {
    this.googlePlus = googlePlus;
  }

  public String getGooglePlusCallToAction() {
    return googlePlusCallToAction;
  }

  public void setGooglePlusCallToAction(String googlePlusCallToAction) {
    this.googlePlusCallToAction = googlePlusCallToAction;
  }

  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }

  public String getFavorites() {
    return favorites;
  }

  public void setFavorites(String favorites) {
    this.favorites = favorites;
  }

  public String getAdPage() {
    return adPage;
  }

  public void setAdPage(String adPage) {
    this.adPage = adPage;
  }

  /**
   * 0 declares that the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(twitter);
    dest.writeString(googlePlus);
    dest.writeString(googlePlusCallToAction);
    dest.writeString(mail);
    dest.writeString(favorites);
    dest.writeString(adPage);
  }

  /**
   * Android rebuilds parceled links through this public static CREATOR.
   */
  public static final Creator<ShareUrls> CREATOR = new Creator<ShareUrls>() {
    @Override public ShareUrls createFromParcel(Parcel in) {
      return new ShareUrls(in);
    }

    @Override public ShareUrls[] newArray(int size) {
      return new ShareUrls[size];
    }
  };
}
