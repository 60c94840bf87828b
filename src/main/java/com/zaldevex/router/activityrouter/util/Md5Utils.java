/*
 * Computes MD5 digests as 32-character lowercase hex strings for text, single files and directory
 * trees, returning an empty string where a digest cannot be made.
 */
package com.zaldevex.router.activityrouter.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * MD5工具类
 *
 */
public class Md5Utils {
    public static String get(String inputdata) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, so the digest depends on that charset;
            // a null input throws.
            byte[] digest = md.digest(inputdata.getBytes());
            StringBuilder data = new StringBuilder();
            for (byte b : digest) {

                // Masking with 0xff turns the signed byte into 0..255; a byte of 10 gives "a",
                // padded to "0a" below so every byte adds exactly two characters.
                String hexString = Integer.toHexString(b & 0xff);

                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                data.append(hexString);
            }

            return data.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String get(File file) {

        MessageDigest md5 = null;
        // Null, a missing path or a directory yields an empty string, as does any read error
        // below.
        if(file==null||!file.isFile())return "";

        String md5_str = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int length = -1;

            FileInputStream fs = new FileInputStream(file);
            try {
                while ((length = fs.read(buffer, 0, 1024)) != -1)

                    md5.update(buffer, 0, length);
            } finally {
                fs.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Signum 1 keeps the number positive, but toString(16) drops leading zeros: a digest
        // starting 00 1f prints 30 characters, so two zeros are prepended.
        BigInteger bigInt = new BigInteger(1, md5.digest());
        md5_str = bigInt.toString(16);
        // 补齐前导0至32位
        if (md5_str.length() < 32) {
            String s_0 = "";
            for (int i = 0; i < 32 - md5_str.length(); i++)
                s_0 += "0";
            md5_str = s_0 + md5_str;
        }

        return md5_str;
    }
    /**
     * Maps each file's path to its digest; with recursive false, subdirectories go through
     * get(File) and so appear with an empty string, and a null directory listing gives an empty
     * map.
     */
    public static Map<String,String>getDirMD5(File dirFile,boolean recursive){
        if(dirFile==null||!dirFile.isDirectory())return new HashMap<>();
        Map<String,String>result=new HashMap<>();
        File[] files=dirFile.listFiles();
        if(files==null)return result;
        for (int i=0;i<files.length;i++){
            File file=files[i];
            if(file.isDirectory()&&recursive){
                Map<String,String>subFilesMap=getDirMD5(file,recursive);
                result.putAll(subFilesMap);
            }else{
                String s=get(file);
                if(s!=null){
                    result.put(file.getPath(),s);
                }
            }
        }
        return result;
    }

}
