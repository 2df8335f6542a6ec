/*
 * Creates a login captcha. Four random characters are drawn onto a 100 by 40 PNG over six noise
 * lines, the text is cached under a fresh uuid for CAPTCHA_EXPIRATION minutes, and the uuid is
 * returned with the image as standard Base64. The client then sends that uuid and the typed code
 * in LoginAuthDto.
 */
package com.company.audit.service.impl;

import com.company.audit.constant.SystemConstant;
import com.company.audit.framework.redis.RedisCache;
import com.company.audit.vo.login.PictureCodeVo;
import com.company.util.util.UuidUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.springframework.stereotype.Service;

/**
 * 图片验证码
 */
@Service
public class PictureCodeService {

    private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private static final SecureRandom RANDOM = new SecureRandom();

    @Resource
    private RedisCache redisCache;

    /**
     * 生成验证码图片, 验证码写入缓存
     *
     * @return PictureCodeVo
     */
    public PictureCodeVo generatorImgCode() throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
        }
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            // Noise channels range from 0 to 199 and text channels from 0 to 149, so the
            // characters come out darker on average than the lines.
            graphics.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
            graphics.drawLine(RANDOM.nextInt(100), RANDOM.nextInt(40), RANDOM.nextInt(100), RANDOM.nextInt(40));
        }
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            graphics.setColor(new Color(RANDOM.nextInt(150), RANDOM.nextInt(150), RANDOM.nextInt(150)));
            // Characters start at x = 8, 30, 52 and 74 on baseline 30, spreading four glyphs
            // across the 100-pixel width.
            graphics.drawString(String.valueOf(code.charAt(i)), 8 + i * 22, 30);
        }
        graphics.dispose();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ImageIO.write(image, "png", outputStream);

        String uuid = UuidUtils.getReplaceUuid();
        redisCache.setCacheObject(SystemConstant.CAPTCHA_CODE_KEY + uuid, code.toString(), SystemConstant.CAPTCHA_EXPIRATION, TimeUnit.MINUTES);
        return PictureCodeVo.builder().uuid(uuid)
                .pictureCodeImg(Base64.getEncoder().encodeToString(outputStream.toByteArray())).build();
    }
}
