/*
 * Holds the upload settings, copied once from a mutable Builder, so later changes to the builder
 * don't reach a built config.
 */
package upload

/** Where and how uploads go: the storage's address, tries per block and the token's store name. */
class UploadConfig(builder: Builder) {
    val uploadUrl = builder.uploadUrl
    val retries = builder.retries
    val token = builder.token

    class Builder {
        var uploadUrl = "https://upload.storage.example"
        var retries = 3
        var token = "upload"
    }
}
