/*
 * Holds a uuid and a picture code image as one serializable value; Lombok generates accessors,
 * equality, a builder and both constructors.
 */
package com.company.audit.vo.login;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PictureCodeVo implements Serializable {

    private static final long serialVersionUID = 7246216437471248186L;

    private String uuid;

    private String pictureCodeImg;
}
