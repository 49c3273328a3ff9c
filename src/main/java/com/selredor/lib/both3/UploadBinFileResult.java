/*
 * Callback receiving whether a file transfer succeeded.
 */
package com.selredor.lib.both3;

interface UploadBinFileResult {

    /**
     * 文件传输结果
     */
    void uploadResult(boolean result);
}
