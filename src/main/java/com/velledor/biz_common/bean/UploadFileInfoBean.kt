/*
 * Response bundling an access key, secret and security token with an expiration, a bucket name and
 * a list of file entries.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class UploadFileInfoBean(
    var accessKeyId: String,
    var accessKeySecret: String,
    var securityToken: String,
    var expiration: String,
    var bucketName: String,
    var fileInfos: List<FileInfo>
) : ApiResponse<UploadFileInfoBean>()
