// Stand-in for MobTech ShareSDK (cn.sharesdk.wechat.utils.WXMediaMessage): a message WeChat hands to the app, with its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
