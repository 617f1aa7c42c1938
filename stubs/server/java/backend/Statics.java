// Stand-in backend: the seed data's pictures, audio and video under /static/ (the real ones live on the vendor's CDN): a plain coloured PNG per picture path, a short silent WAV per audio path and a one-frame plain-coloured MP4 (backend/video.mp4) per video path.
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class Statics {
    private Statics() {
    }

    /** {内容, 类型}；不是 /static/ 下的图片、音频或视频时为 null */
    static Object[] forPath(String path) {
        if (!path.startsWith("/static/")) return null;
        String p = path.toLowerCase();
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) return new Object[]{png(path), "image/png"};
        if (p.endsWith(".mp3") || p.endsWith(".wav") || p.endsWith(".m4a")) return new Object[]{wav(1), "audio/wav"};
        if (p.endsWith(".mp4")) return new Object[]{video(), "video/mp4"};
        return null;
    }

    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(path.hashCode(), 360) / 360f, 0.35f, 0.9f));
        g.fillRect(0, 0, 120, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** 16×16 的一帧纯色 H.264 */
    private static byte[] video() {
        try (InputStream in = Statics.class.getResourceAsStream("/backend/video.mp4")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 8 kHz、8 位单声道的静音 */
    private static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        byte[] b = new byte[44 + n];
        put(b, 0, "RIFF");
        le(b, 4, 36 + n, 4);
        put(b, 8, "WAVEfmt ");
        le(b, 16, 16, 4);
        le(b, 20, 1, 2);
        le(b, 22, 1, 2);
        le(b, 24, 8000, 4);
        le(b, 28, 8000, 4);
        le(b, 32, 1, 2);
        le(b, 34, 8, 2);
        put(b, 36, "data");
        le(b, 40, n, 4);
        java.util.Arrays.fill(b, 44, b.length, (byte) 0x80);
        return b;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, int v, int len) {
        for (int i = 0; i < len; i++) b[at + i] = (byte) (v >>> (8 * i));
    }
}
