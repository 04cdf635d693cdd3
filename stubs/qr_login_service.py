#!/usr/bin/env python3
"""A plain stand-in for the outside QR sign-in service that merge.FM.ui.QrLogin asks; not the real service.

    python3 stubs/qr_login_service.py PORT     (PORT 0 picks a free one)

Serves on 127.0.0.1 and prints its address as its first line. generate.do hands out a fresh t and ck;
query.do answers that pair's qrCodeStatus NEW, then SCANED, then CONFIRMED (any other pair: EXPIRED).
Both answer in the shape QrCode reads: {"content": {"data": {...}}}.
"""
import itertools
import json
import secrets
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

STATUSES = ('NEW', 'SCANED', 'CONFIRMED')
codes = {}  # (t, ck) -> how many times the pair was queried
counter = itertools.count(1)
lock = threading.Lock()


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        with lock:
            if url.path == '/newlogin/qrcode/generate.do':
                t, ck = str(next(counter)), secrets.token_hex(16)
                codes[(t, ck)] = 0
                data = {'t': t, 'ck': ck, 'codeContent': 'qrlogin://confirm?t=%s&ck=%s' % (t, ck)}
            elif url.path == '/newlogin/qrcode/query.do':
                pair = (query.get('t'), query.get('ck'))
                if pair in codes:
                    status = STATUSES[min(codes[pair], len(STATUSES) - 1)]
                    codes[pair] += 1
                    data = {'t': pair[0], 'ck': pair[1], 'qrCodeStatus': status}
                else:
                    data = {'qrCodeStatus': 'EXPIRED'}
            else:
                self.send_error(404)
                return
        body = json.dumps({'content': {'data': data}}).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print('http://127.0.0.1:%d' % server.server_address[1], flush=True)
    server.serve_forever()
