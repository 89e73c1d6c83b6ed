/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * Media: the bytes served for the seed's media keys (seed/...): a tiny PNG whose colour follows
 * the key, a small apk (zip) body, a short silent mp3 and a minimal mp4 header.
 */
package com.evrobex.avatar.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {

    private Media() {
    }

    static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    static byte[] generate(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".apk")) return apk(key);
        if (k.endsWith(".mp3")) return mp3();
        if (k.endsWith(".mp4")) return mp4();
        return png(key.hashCode());
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An 8x8 RGB PNG filled with one colour taken from seed. */
    static byte[] png(int seed) {
        int w = 8, h = 8;
        byte r = (byte) (seed >> 16), g = (byte) (seed >> 8), b = (byte) seed;
        byte[] raw = new byte[h * (1 + w * 3)];
        int p = 0;
        for (int y = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = r;
                raw[p++] = g;
                raw[p++] = b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[1024];
        int n = d.deflate(buf);
        d.end();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w);
            ih.writeInt(h);
            ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            byte[] idat = new byte[n];
            System.arraycopy(buf, 0, idat, 0, n);
            chunk(o, "IDAT", idat);
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    /** Entries carry a fixed time so that every copy has the same bytes (and the md5 app/update reports). */
    private static final long FIXED_TIME = 1735689600000L;

    static byte[] apk(String key) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                ZipEntry manifest = new ZipEntry("META-INF/MANIFEST.MF");
                manifest.setTime(FIXED_TIME);
                z.putNextEntry(manifest);
                z.write("Manifest-Version: 1.0\nCreated-By: stub-server\n".getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
                ZipEntry about = new ZipEntry("assets/about.txt");
                about.setTime(FIXED_TIME);
                z.putNextEntry(about);
                z.write(("stand-in download for " + key + "\n").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ten silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz), about a quarter second. */
    static byte[] mp3() {
        int frameLen = 417;
        byte[] out = new byte[frameLen * 10];
        for (int f = 0; f < 10; f++) {
            int o = f * frameLen;
            out[o] = (byte) 0xFF;
            out[o + 1] = (byte) 0xFB;
            out[o + 2] = (byte) 0x90;
            out[o + 3] = (byte) 0x64;
        }
        return out;
    }

    /** An ftyp box and an empty mdat box. */
    static byte[] mp4() {
        return new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
                0, 0, 0, 8, 'm', 'd', 'a', 't'};
    }
}
