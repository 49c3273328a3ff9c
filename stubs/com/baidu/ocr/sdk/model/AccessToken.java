// Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk.model): never issued here.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
