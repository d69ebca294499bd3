/*
 * Builds the demuxing codec used by the client filter chain, with decoders for invalid data and
 * Cornu packages and an encoder for CornuMessage.
 */
package com.braronex.phoenix.codec;

import com.braronex.phoenix.codec.invalid.InvalidMessageDecoder;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.pkg.CornuPackageDecoder;
import com.braronex.phoenix.cornu.pkg.CornuPackageEncoder;

import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;

public final class PhoenixProtocolCodecFactory extends DemuxingProtocolCodecFactory {
	public PhoenixProtocolCodecFactory(CornuFieldFactory cornuFieldFactory) {
		super();
		// Added first, with 2 stored as threshold 1 inside InvalidMessageDecoder.
		this.addMessageDecoder(new InvalidMessageDecoder(2));
		this.addMessageDecoder(new CornuPackageDecoder(cornuFieldFactory));
		this.addMessageEncoder(CornuMessage.class, new CornuPackageEncoder());
	}
}
