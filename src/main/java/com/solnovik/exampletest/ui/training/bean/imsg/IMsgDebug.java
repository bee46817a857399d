package com.solnovik.exampletest.ui.training.bean.imsg;

public class IMsgDebug {
    public static IMsgInfo debugIMsgInfo(String id){
        IMsgInfo imsgInfo = new IMsgInfo();
        // The time is read back from the object, so the text and imTime share the same
        // millisecond.
        imsgInfo.setImTime(System.currentTimeMillis());
        imsgInfo.setImData("测试消息 "+imsgInfo.getImTime());
        imsgInfo.setConversionId(id);
        return imsgInfo;
    }

    public static IMsgConversion debugIMsgConversion(IMsgUser user){
        IMsgConversion conversion = new IMsgConversion();
        conversion.setGroup(user.isGroup());
        conversion.setConversionId(user.getConversionId());
        return conversion;
    }

    public static IMsgUser debugIMsgUser(int id){
        IMsgUser user = new IMsgUser();
        // The nickname and conversion id are the same string. For example, id 5 gives
        // "11111111125".
        user.setNickName("1111111112"+id);
        // This is true about half the time.
        user.setGroup(Math.random()>0.5);
        user.setConversionId("1111111112"+id);
        return user;
    }
}
